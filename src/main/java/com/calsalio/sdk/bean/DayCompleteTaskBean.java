/*
 * Holds one day's task progress, split into three rounds plus a current task number and a
 * per-round read count. Each round has its own nested class with the same four fields: a task
 * count, a time interval, whether reading is allowed and whether the round is complete. The types
 * carry fields with getters and setters only, with no logic.
 */
package com.calsalio.sdk.bean;

public class DayCompleteTaskBean {

	/**
	 * Plain int fields stay 0 when they are never set.
	 */
	private int currentTaskNumber;
	private int roundCanReadNumber;
	/**
	 * Each round object stays null until set, so callers must check it before reading its fields.
	 */
	private FirstRoundBean firstRound;
	private SecondRoundBean secondRound;
	private ThirdRoundBean thirdRound;

	public int getCurrentTaskNumber() {
		return currentTaskNumber;
	}

	public int getRoundCanReadNumber() {
		return roundCanReadNumber;
	}

	public FirstRoundBean getFirstRound() {
		return firstRound;
	}

	public SecondRoundBean getSecondRound() {
		return secondRound;
	}

	public ThirdRoundBean getThirdRound() {
		return thirdRound;
	}

	public void setCurrentTaskNumber(int currentTaskNumber) {
		this.currentTaskNumber = currentTaskNumber;
	}

	public void setRoundCanReadNumber(int roundCanReadNumber) {
		this.roundCanReadNumber = roundCanReadNumber;
	}

	public void setFirstRound(FirstRoundBean firstRound) {
		this.firstRound = firstRound;
	}

	public void setSecondRound(SecondRoundBean secondRound) {
		this.secondRound = secondRound;
	}

	public void setThirdRound(ThirdRoundBean thirdRound) {
		this.thirdRound = thirdRound;
	}

	/**
	 * Same four fields as SecondRoundBean and ThirdRoundBean, but the three are separate types, so
	 * one round cannot be passed where another is expected.
	 */
	public static class FirstRoundBean {

		private int taskCount;
		private int timeInterval;
		private boolean canRead;
		private boolean isComplete;

		public int getTaskCount() {
			return taskCount;
		}

		public int getTimeInterval() {
			return timeInterval;
		}

		public boolean isCanRead() {
			return canRead;
		}

		/**
		 * The getter puts "is" in front of the field name isComplete, giving isIsComplete; the
		 * setter is likewise setIsComplete, so renaming either breaks the matching pair.
		 */
		public boolean isIsComplete() {
			return isComplete;
		}

		public void setTaskCount(int taskCount) {
			this.taskCount = taskCount;
		}

		public void setTimeInterval(int timeInterval) {
			this.timeInterval = timeInterval;
		}

		public void setCanRead(boolean canRead) {
			this.canRead = canRead;
		}

		public void setIsComplete(boolean isComplete) {
			this.isComplete = isComplete;
		}
	}

	/**
	 * Mirrors FirstRoundBean field for field; a change to one round's shape has to be repeated in
	 * the other two classes by hand.
	 */
	public static class SecondRoundBean {

		private int taskCount;
		private int timeInterval;
		private boolean canRead;
		private boolean isComplete;

		public int getTaskCount() {
			return taskCount;
		}

		public int getTimeInterval() {
			return timeInterval;
		}

		public boolean isCanRead() {
			return canRead;
		}

		public boolean isIsComplete() {
			return isComplete;
		}

		public void setTaskCount(int taskCount) {
			this.taskCount = taskCount;
		}

		public void setTimeInterval(int timeInterval) {
			this.timeInterval = timeInterval;
		}

		public void setCanRead(boolean canRead) {
			this.canRead = canRead;
		}

		public void setIsComplete(boolean isComplete) {
			this.isComplete = isComplete;
		}
	}

	/**
	 * Third copy of the same round shape; its booleans default to false and its ints to 0 when
	 * unset.
	 */
	public static class ThirdRoundBean {

		private int taskCount;
		private int timeInterval;
		private boolean canRead;
		private boolean isComplete;

		public int getTaskCount() {
			return taskCount;
		}

		public int getTimeInterval() {
			return timeInterval;
		}

		public boolean isCanRead() {
			return canRead;
		}

		public boolean isIsComplete() {
			return isComplete;
		}

		public void setTaskCount(int taskCount) {
			this.taskCount = taskCount;
		}

		public void setTimeInterval(int timeInterval) {
			this.timeInterval = timeInterval;
		}

		public void setCanRead(boolean canRead) {
			this.canRead = canRead;
		}

		public void setIsComplete(boolean isComplete) {
			this.isComplete = isComplete;
		}
	}
}
