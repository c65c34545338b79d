/*
 * Standalone main that prints CommonUtil.isJSONValid for three sample message strings, one result
 * per line.
 */
package com.pelmebex;

import com.pelmebex.util.CommonUtil;

public class MangoTestJava {
    /**
     * A type 16 message with a card detail object; after the last "img" value the string carries a
     * run of non-breaking space characters before the newline.
     */
    private static String data = "{\n" +
            "\t\"type\": 16,\n" +
            "\t\"data\": {\n" +
            "\t\t\"card_type\": 3,\n" +
            "\t\t\"detail\": {\n" +
            "\t\t\t\"avatar\": \"assets.example/image/c0aqflvh0recgwvs.png\",\n" +
            "\t\t\t\"name\": \"拿起商品开始购物\",\n" +
            "\t\t\t\"header\": \"xxxxxxxxxxxxxxx\",\n" +
            "\t\t\t\"content\": \"xxxxx\",\n" +
            "\t\t\t\"video\": \"assets.example/video/mqumv7e568fr7dgs.mp4\",\n" +
            "\t\t\t\"img\": \"assets.example/image/c0aqflvh0recgwvs.png\"\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\n" +
            "\t\t}\n" +
            "\t}\n" +
            "}";

    /**
     * Same content as data, including the trailing non-breaking spaces, so both checks receive
     * identical input.
     */
    private static String data3 = "{\n" +
            "\t\"type\": 16,\n" +
            "\t\"data\": {\n" +
            "\t\t\"card_type\": 3,\n" +
            "\t\t\"detail\": {\n" +
            "\t\t\t\"avatar\": \"assets.example/image/c0aqflvh0recgwvs.png\",\n" +
            "\t\t\t\"name\": \"拿起商品开始购物\",\n" +
            "\t\t\t\"header\": \"xxxxxxxxxxxxxxx\",\n" +
            "\t\t\t\"content\": \"xxxxx\",\n" +
            "\t\t\t\"video\": \"assets.example/video/mqumv7e568fr7dgs.mp4\",\n" +
            "\t\t\t\"img\": \"assets.example/image/c0aqflvh0recgwvs.png\"\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\n" +
            "\t\t}\n" +
            "\t}\n" +
            "}";

    /**
     * Minimal type 16 message whose data field is an empty object.
     */
    private static String data2 = "{\"type\":16, \n" +
            "\t\"data\": {}}";

    /**
     * Results print in the order data, data2, data3.
     */
    public static void main(String[] args) {
        System.out.println(CommonUtil.isJSONValid(data));
        System.out.println(CommonUtil.isJSONValid(data2));
        System.out.println(CommonUtil.isJSONValid(data3));
    }
}
