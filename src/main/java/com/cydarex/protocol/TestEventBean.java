/*
 * Holds one test event: an integer erc and a string that getValue and setValue keep in the content
 * field.
 */
package com.cydarex.protocol;

public class TestEventBean {
    private int erc;
    private String content;

    public int getErc() {
        return erc;
    }

    public void setErc(int erc) {
        this.erc = erc;
    }

    public String getValue() {
        return content;
    }

    public void setValue(String value) {
        this.content = value;
    }
}
