package com.baseclass.view.table;

/**
 * 适配器 协议
 */
public interface ScrollableTableAdapter {

	/**
	 * @param row
	 *            代表【rowBody】其中的那一行，通常编号“0”代表第一行。
	 * @param column
	 *            代表【columnBody】其中的那一列
	 * @return 单元格显示的文字
	 */
	String getCellText(int row, int column);

	/**
	 * Rows passed to getCellText and getRowHeaderText count from 0, so they stay below this value.
	 */
	int getRowCount();

	int getColumnCount();

	/**
	 * @return 显示在斜线左上角的文字
	 */
	String getCornerText();

	/**
	 * @return 显示在左面的文字
	 */
	String getRowHeaderText(int row);

	/**
	 * @return 列标题的文字，代表 columnHeader 其中的那一列文本。
	 */
	String getColumnHeaderText(int column);

}
