/*
 * XStream that can be built with a DomDriver or with defaults, and that skips XML nodes which have
 * no matching field instead of failing on them.
 */
package com.pelvodex.vqc.utils;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;

public class MyXStream extends XStream {

    public MyXStream(DomDriver driver) {
        super(driver);
    }

    public MyXStream() {
        super();
    }
    //支持忽略节点
    @Override
    protected MapperWrapper wrapMapper(MapperWrapper next) {
        return new MapperWrapper(next) {
            @Override
            public boolean shouldSerializeMember(Class definedIn,String fieldName) {
                // XStream asks about an unknown element with definedIn set to Object; answering
                // false makes it skip that element, while real fields go through the normal check.
                if (definedIn == Object.class) {
                    return false;
                }
                return super.shouldSerializeMember(definedIn, fieldName);
            }
        };
    }

}
