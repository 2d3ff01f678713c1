package com.zhihu.matisse.engine.impl;

/**
 * Stand-in for Matisse's GlideEngine (com.zhihu.matisse, not served here): the thumbnail loader
 * Matisse's own gallery used. The stand-in picks through the system picker, which draws its own
 * thumbnails, so this engine loads nothing.
 */
public class GlideEngine {
}
