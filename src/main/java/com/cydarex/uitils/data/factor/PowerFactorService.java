/*
 * Strategy contract: four numeric strings go in, and a formatted power factor or an error marker
 * comes out.
 */
package com.cydarex.uitils.data.factor;

public interface PowerFactorService {
    // 计算功率因数
    String calculate(String p, String q, String d, String d2);
}
