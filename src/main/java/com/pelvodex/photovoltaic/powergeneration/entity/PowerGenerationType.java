package com.pelvodex.photovoltaic.powergeneration.entity;

/**
 * Description 显示发电量折线图类型
 */
public enum PowerGenerationType {
  // 日图、月图、年图
  DAY,
  MONTH,
  YEAR,
  /**
   * Covers all recorded history, with no date of its own, unlike the three dated views.
   */
  TOTAL; //累计
}
