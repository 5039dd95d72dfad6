/*
 * Holds a reward configuration response: code, message, a score and a data wrapper whose own score
 * and list of reward items are keyed by action. getRedPacketByAction scans that list for a
 * matching item, and three shortcut methods call it with fixed action strings. RedPacketItem turns
 * its raw fields into a parsed score, status checks and a read count.
 */
package com.calsalio.sdk.bean;

import java.util.List;

public class ReadRedConfigBean {

	private int code;
	private String msg;
	private DataWrapper data;
	private int score;

	/**
	 * 根据 action 获取对应的红包配置
	 */
	public RedPacketItem getRedPacketByAction(String action) {
		// Checks come first so a missing data section, missing list or null action yields null
		// instead of an exception; calling equals on the action also tolerates items whose own
		// action is null.
		if (data == null || data.getRed_list() == null || action == null) {
			return null;
		}
		// Returns the first match, so if two items share an action the later one is never reached;
		// no match also gives null.
		for (RedPacketItem item : data.getRed_list()) {
			if (action.equals(item.getAction())) {
				return item;
			}
		}
		return null;
	}

	/**
	 * 获取五篇文章红包
	 */
	public RedPacketItem getFiveArticlesRedPacket() {
		return getRedPacketByAction("wechat_red_five");
	}

	/**
	 * 获取三十篇文章红包
	 */
	public RedPacketItem getThirtyArticlesRedPacket() {
		return getRedPacketByAction("wechat_red_thirty");
	}

	/**
	 * 获取二十篇文章红包
	 */
	public RedPacketItem getTwentyArticlesRedPacket() {
		return getRedPacketByAction("wechat_red_twenty");
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public DataWrapper getData() {
		return data;
	}

	public int getScore() {
		return score;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setData(DataWrapper data) {
		this.data = data;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public static class DataWrapper {

		private int score;
		private List<RedPacketItem> red_list;

		public int getScore() {
			return score;
		}

		public List<RedPacketItem> getRed_list() {
			return red_list;
		}

		public void setScore(int score) {
			this.score = score;
		}

		public void setRed_list(List<RedPacketItem> red_list) {
			this.red_list = red_list;
		}
	}

	public static class RedPacketItem {

		private String action;
		private int total_num;
		private int diff_num;
		private int status; // 1 可领取, 2 已领取
		/**
		 * The score arrives as text; getScoreValue converts it to a number.
		 */
		private String score;

		/**
		 * 获取红包积分值（处理字符串转数字）
		 */
		public int getScoreValue() {
			try {
				// For example "30" gives 30; null, empty or non-numeric text such as "abc" throws
				// NumberFormatException and yields 0.
				return Integer.parseInt(score);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		/**
		 * 判断是否可领取
		 * status: 1 = 可领取
		 */
		public boolean isCollectable() {
			// Any status other than 1 or 2, including the default 0, makes both isCollectable and
			// isCollected return false.
			return status == 1;
		}

		/**
		 * 判断是否已领取
		 * status: 2 = 已领取
		 */
		public boolean isCollected() {
			return status == 2;
		}

		/**
		 * 获取已阅读数量
		 * total_num - diff_num
		 */
		public int getReadCount() {
			// For example total_num 30 and diff_num 12 give 18; nothing clamps the result, so
			// diff_num above total_num yields a negative count.
			return total_num - diff_num;
		}

		public String getAction() {
			return action;
		}

		public int getTotal_num() {
			return total_num;
		}

		public int getDiff_num() {
			return diff_num;
		}

		public int getStatus() {
			return status;
		}

		public String getScore() {
			return score;
		}

		public void setAction(String action) {
			this.action = action;
		}

		public void setTotal_num(int total_num) {
			this.total_num = total_num;
		}

		public void setDiff_num(int diff_num) {
			this.diff_num = diff_num;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setScore(String score) {
			this.score = score;
		}
	}
}
