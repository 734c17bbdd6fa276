/*
 * Holds one story's resource ids, set once in the constructor and then only read back through
 * getters. The page count is stored apart from the page array, so callers must pass both.
 */
package ning.wow.view;

/**
 * One race's story as StoryActivity pages through it: a name, a begin picture and the string ids
 * of its pages, in reading order.
 */
public class Story {
	private int id;
	private int name;
	private int begin_bg;
	private int pages;
	private int[] page;

	public Story(int id, int name, int begin_bg, int pages, int[] page) {
		this.id = id;
		this.name = name;
		this.begin_bg = begin_bg;
		this.pages = pages;
		this.page = page;
	}

	public int getName() {
		return name;
	}

	public int getBegin_bg() {
		return begin_bg;
	}

	public int getPages() {
		return pages;
	}

	public int[] getPage() {
		return page;
	}
}
