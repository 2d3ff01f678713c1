package com.cydarex.location.service;

/*
* 定位客户端
* */
public class MLocationClient {
}
