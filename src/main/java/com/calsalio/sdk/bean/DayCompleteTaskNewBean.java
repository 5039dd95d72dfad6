/*
 * Holds a flat daily reading status: whether the day's task is done, how many reads are allowed
 * and made, and the next time interval, with accessors only.
 */
package com.calsalio.sdk.bean;

public class DayCompleteTaskNewBean {

	private boolean isCompleteDayTask;
	private int dayCanReadCount;
	private int userReadCount;
	private int nextTimeInterval;

	public boolean isCompleteDayTask() {
		return isCompleteDayTask;
	}

	public int getDayCanReadCount() {
		return dayCanReadCount;
	}

	public int getUserReadCount() {
		return userReadCount;
	}

	public int getNextTimeInterval() {
		return nextTimeInterval;
	}

	/**
	 * The setter drops the "is" prefix while the getter keeps it, so isCompleteDayTask and
	 * setCompleteDayTask form one property.
	 */
	public void setCompleteDayTask(boolean completeDayTask) {
		isCompleteDayTask = completeDayTask;
	}

	public void setDayCanReadCount(int dayCanReadCount) {
		this.dayCanReadCount = dayCanReadCount;
	}

	public void setUserReadCount(int userReadCount) {
		this.userReadCount = userReadCount;
	}

	public void setNextTimeInterval(int nextTimeInterval) {
		this.nextTimeInterval = nextTimeInterval;
	}
}
