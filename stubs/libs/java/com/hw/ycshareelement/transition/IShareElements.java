package com.hw.ycshareelement.transition;

/**
 * Stand-in for YcShareElement's IShareElements (com.hw.ycshareelement, not served here): names the
 * views an activity shares with the next one.
 */
public interface IShareElements {
    ShareElementInfo[] getShareElements();
}
