/*
 * Holds one page of a news list: a total count and the list of items. Each item carries an id, a
 * category id and name, a recommendation flag, a title, an image string, a release time and an
 * author. Accessors only, with no logic.
 */
package com.calsalio.sdk.bean;

import java.util.List;

public class NewsBean {

	private int totalCount;
	/**
	 * Null until set, so callers must check before iterating.
	 */
	private List<ItemsBean> items;

	public int getTotalCount() {
		return totalCount;
	}

	public List<ItemsBean> getItems() {
		return items;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setItems(List<ItemsBean> items) {
		this.items = items;
	}

	public static class ItemsBean {

		/**
		 * The item id is a long, unlike the int category id.
		 */
		private long id;
		private int cateId;
		private String cateName;
		private boolean isRec;
		private String title;
		/**
		 * Held as one raw String; nothing in this class splits or parses it.
		 */
		private String newsImgs;
		/**
		 * Kept as raw text, not parsed into a date type.
		 */
		private String releaseTime;
		private String author;

		public long getId() {
			return id;
		}

		public int getCateId() {
			return cateId;
		}

		public String getCateName() {
			return cateName;
		}

		/**
		 * Named isIsRec because the field itself is isRec, matching setIsRec below.
		 */
		public boolean isIsRec() {
			return isRec;
		}

		public String getTitle() {
			return title;
		}

		public String getNewsImgs() {
			return newsImgs;
		}

		public String getReleaseTime() {
			return releaseTime;
		}

		public String getAuthor() {
			return author;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setCateId(int cateId) {
			this.cateId = cateId;
		}

		public void setCateName(String cateName) {
			this.cateName = cateName;
		}

		public void setIsRec(boolean isRec) {
			this.isRec = isRec;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setNewsImgs(String newsImgs) {
			this.newsImgs = newsImgs;
		}

		public void setReleaseTime(String releaseTime) {
			this.releaseTime = releaseTime;
		}

		public void setAuthor(String author) {
			this.author = author;
		}
	}
}
