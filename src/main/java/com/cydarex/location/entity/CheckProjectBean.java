package com.cydarex.location.entity;

/**
 * 巡检项目, 由 assets/check_project.json 解析.
 */
public class CheckProjectBean {
}
