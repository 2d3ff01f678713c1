package com.cydarex.kingapputils.utils;

/**
 * The date helpers under their older name; everything is inherited from
 * {@link com.cydarex.kingapputils.utils.date.DateUtils}.
 */
public class DateUtils extends com.cydarex.kingapputils.utils.date.DateUtils {
}
