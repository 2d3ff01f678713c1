package com.hw.ycshareelement.transition;

/**
 * Stand-in for YcShareElement's ViewStateSaver (com.hw.ycshareelement, not served here): the
 * default saver, which keeps no state beyond what the platform transition carries.
 */
public class ViewStateSaver {
}
