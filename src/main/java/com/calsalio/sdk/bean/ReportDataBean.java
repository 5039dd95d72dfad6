/*
 * Holds the reply to a read report: a result code and message, the coins earned for the task, and
 * how many more reads are needed, with accessors only and int fields at 0 when unset.
 */
package com.calsalio.sdk.bean;

public class ReportDataBean {

	private int taskCoin;
	private String msg;
	private int needReadNumber;
	private int code;

	public int getTaskCoin() {
		return taskCoin;
	}

	public String getMsg() {
		return msg;
	}

	public int getNeedReadNumber() {
		return needReadNumber;
	}

	public int getCode() {
		return code;
	}

	public void setTaskCoin(int taskCoin) {
		this.taskCoin = taskCoin;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setNeedReadNumber(int needReadNumber) {
		this.needReadNumber = needReadNumber;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
