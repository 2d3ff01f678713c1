/*
 * Decodes a weather item whose body layout depends on its data id. It reads a 2-byte length, an
 * A40 area code and an A40 data id, then hands the rest to the parser registered for that id. That
 * parser builds a BaseWeatherInfo subtype carrying the same code and id. Only id 0 is registered,
 * so for any other id weatherInfo is null.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.weather;

import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.HashMap;
import java.util.Map;

public class WeatherInfoProxy extends KCurrentData {

    private static final Map<Integer, WeatherInfoParser> PARSER_MAP = new HashMap<>();

    static {
        PARSER_MAP.put(0, new WeatherData0Parser());
    }

    private String weatherAreaCode;
    private int dataId;

    private BaseWeatherInfo weatherInfo;

    @Override
    public int parseData(byte[] data, int start) {
        int index = start;
        int dataLen = ParseUtils.byteToUnsignedShort(data, index);
        index += 2;
        ParseUtils.PraseResult<String> result = ParseUtils.byteToDataA40(data, index);
        weatherAreaCode = result.getValue();
        index += result.getLen();
        result = ParseUtils.byteToDataA40(data, index);
        // Integer.parseInt throws NumberFormatException if the decoded id text is not a decimal
        // integer.
        dataId = Integer.parseInt(result.getValue());
        index += result.getLen();

        WeatherInfoParser weatherInfoParser = PARSER_MAP.get(dataId);
        weatherInfo = weatherInfoParser == null ? null : weatherInfoParser.parse(data, index, weatherAreaCode, dataId);
        // The result comes from the length prefix, not from the bytes parsed, so a prefix of 40
        // returns 42.
        return dataLen + 2;
    }

    public String getWeatherAreaCode() {
        return weatherAreaCode;
    }

    public int getDataId() {
        return dataId;
    }

    public BaseWeatherInfo getWeatherInfo() {
        return weatherInfo;
    }

    private static class WeatherData0Parser implements WeatherInfoParser {

        @Override
        public BaseWeatherInfo parse(byte[] data, int start, String areaCode, int dataId) {
            WeatherData0Info result = new WeatherData0Info();
            result.setWeatherAreaCode(areaCode);
            result.setDataId(dataId);
            result.parseData(data, start);
            return result;
        }
    }

    private interface WeatherInfoParser {
        BaseWeatherInfo parse(byte[] data, int start, String areaCode, int dataId);
    }
}
