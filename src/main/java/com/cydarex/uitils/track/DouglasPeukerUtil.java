/*
 * Thins a track of map coordinates with the Douglas-Peucker method. The recursive method finds the
 * interior point farthest from the chord joining the first and last points. If that distance
 * exceeds the threshold, it splits there and recurses on both halves; otherwise it keeps only the
 * two endpoints. Distances come from Baidu's DistanceUtil, so the threshold uses the unit that
 * DistanceUtil returns.
 */
package com.cydarex.uitils.track;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 道格拉斯抽稀算法实现
 */
public class DouglasPeukerUtil {

    /**
     * 利用递归实现的Douglas Peucker算法
     * @param allpoints 所有轨迹点
     * @param sensitive 阈值，中间点到首尾连线的最大距离超过该值时保留该点并拆分继续抽稀
     */
    public static List<LatLng> DouglasPeucker( List<LatLng> allpoints, double sensitive) {
        int size = allpoints.size();
        /**中间点到首尾点间线段的最大距离**/
        double maxDis = 0;
        int position = 1;
        /**记录最大距离的轨迹点**/
        int maxDisPosition = 0;
        int lastIndex;
        // Scans interior indices 1 to size-2. With exactly two points the loop exits at once,
        // maxDis stays 0 and both endpoints are returned.
        while (true) {
            lastIndex = size - 1;
            if (position >= lastIndex) {
                break;
            }
            double dis = H(allpoints.get(position), allpoints.get(0), allpoints.get(lastIndex));
            if (dis > maxDis) {
                maxDisPosition = position;
                maxDis = dis;
            }
            position++;
        }
        /**抽稀后的轨迹点序列**/
        List<LatLng> returnList = new ArrayList<LatLng>();
        // The comparison is strict, so a point exactly at the threshold distance is dropped.
        if (maxDis > sensitive) {
            // 以距离最大的点为界拆成两段，该点在两段中都保留
            List<LatLng> firstList = new ArrayList<LatLng>();
            List<LatLng> secondList = new ArrayList<LatLng>();
            for (int i = 0; i < size; i++) {
                if (i <= maxDisPosition) {
                    firstList.add(allpoints.get(i));
                    if (i == maxDisPosition) {
                        secondList.add(allpoints.get(i));
                    }
                } else {
                    secondList.add(allpoints.get(i));
                }
            }
            returnList = DouglasPeucker(firstList, sensitive);
            List<LatLng> secondResult = DouglasPeucker(secondList, sensitive);
            // 去掉与前一段结尾重复的拆分点
            secondResult.remove(0);
            returnList.addAll(secondResult);
        } else {
            // 所有中间点都可剔除，只保留首尾两点
            returnList.add(allpoints.get(0));
            returnList.add(allpoints.get(lastIndex));
        }
        return returnList;
    }

    /**
     * 求一点到另外两点连线的垂直距离（由海伦公式算出三角形面积后求高）
     */
    public static double H(LatLng currentPoint, LatLng startPoint, LatLng endPoint) {
        double baseDistance = DistanceUtil.getDistance(startPoint, endPoint);
        // When start and end coincide, as on a closed loop, the chord has no length, so the
        // distance to the start point is used instead.
        if (baseDistance == 0) {
            return DistanceUtil.getDistance(currentPoint, startPoint);
        }
        // Height = 2 × area / base. Example: sides 3 and 4 on a base of 5 give p = 6 and area
        // sqrt(3·6·2·1) = 6, so the height is 12 / 5 = 2.4.
        return helen(DistanceUtil.getDistance(currentPoint, startPoint),
                DistanceUtil.getDistance(currentPoint, endPoint), baseDistance) * 2
                / baseDistance;
    }

    /**
     * 海伦公式：由三边长求三角形面积
     */
    public static double helen(double a, double b, double c) {
        // p is half the perimeter, and the area is sqrt(p(p-a)(p-b)(p-c)).
        double p = (a + b + c) / 2;
        return Math.sqrt((p - a)*p*(p - b)*(p - c));
    }
}
