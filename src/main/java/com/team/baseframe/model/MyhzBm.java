/*
 * Holds one entry of a code table with a number, a name and child entries, so the entries form a
 * tree.
 */
package com.team.baseframe.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 编码表的一项：编号、名称及下一级的子项
 */
public class MyhzBm {

	private int bh;

	private String name;

	/**
	 * The list starts empty and has no setter, so children are added through the list that the
	 * getter returns.
	 */
	private List<MyhzBm> childsList = new ArrayList<MyhzBm>();

	public int getBh() {
		return bh;
	}

	public void setBh(int bh) {
		this.bh = bh;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<MyhzBm> getChildsList() {
		return childsList;
	}
}
