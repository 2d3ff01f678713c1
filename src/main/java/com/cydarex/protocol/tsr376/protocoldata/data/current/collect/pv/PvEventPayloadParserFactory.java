/*
 * Keeps a static lookup table from an (infoClass, classNumber, blockIndex) triple to a PV event
 * payload parser. parameterToKey turns each triple into one string key, and both getParser and
 * register use it. getParser returns null when no parser is stored for a triple, and register
 * replaces any parser already held under the same key.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv;

import java.util.HashMap;
import java.util.Map;

/**
 * 任一数据抽象工厂
 */
public class PvEventPayloadParserFactory {

    private static final Map<String, PayloadParser<? extends PvEventDataExport>> parserMap = new HashMap<>();

    static {
        // parameterToKey prints the numbers in decimal, so this built-in entry is stored under the
        // key "15-39-0".
        parserMap.put(PvEventPayloadParserFactory.parameterToKey(0x0f, 0x27, 0), new PvEvent1Parser());
    }

    public static PayloadParser<? extends PvEventDataExport> getParser(int infoClass, int classNumber,
                                                                       int blockIndex) {
        return parserMap.get(PvEventPayloadParserFactory.parameterToKey(infoClass, classNumber, blockIndex));
    }

    public static <T extends PvEventDataExport> void register(int infoClass, int classNumber, int blockIndex,
                                                             PayloadParser<T> parser) {
        parserMap.put(PvEventPayloadParserFactory.parameterToKey(infoClass, classNumber, blockIndex), parser);
    }

    public static String parameterToKey(int infoClass, int classNumber, int blockIndex) {
        return String.format("%d-%d-%d", infoClass, classNumber, blockIndex);
    }

}
