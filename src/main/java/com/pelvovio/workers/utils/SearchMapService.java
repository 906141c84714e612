/*
 * Decides whether a company's coordinates lie within a given distance of a point, using the
 * haversine great-circle formula on a sphere, and prints the computed distance.
 */
package com.pelvovio.workers.utils;

import java.math.BigDecimal;

/**
 * 查找附近地图点位
 */

 public class SearchMapService {


            public static Boolean check(Company company, Double clat, Double clag, Integer distance ) {
                //获取纬度差的弧度值
                double latitude = Double.parseDouble(new BigDecimal(String.valueOf(company.getLat() - clat)).multiply(new BigDecimal(String.valueOf(Math.PI))).divide(new BigDecimal(String.valueOf(180)),6).toString());
                //获取经度差的弧度值
                double longitude = Double.parseDouble(new BigDecimal(String.valueOf(company.getLag() -clag)).multiply(new BigDecimal(String.valueOf(Math.PI))).divide(new BigDecimal(String.valueOf(180)),6).toString());

                // Haversine term: sin squared of half the latitude difference, plus the product of
                // both latitude cosines and sin squared of half the longitude difference.
                double a = (Math.sin(latitude / 2) * Math.sin(latitude / 2)) + Math.cos(company.getLat() * Math.PI / 180) * Math.cos(clat * Math.PI / 180) * Math.sin(longitude / 2) * Math.sin(longitude / 2);
                //求两点之间的弧线长度
                double C = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                // Arc angle times the 6371 km radius, in metres, so distance must also be in
                // metres; for example, 0.0001 radians gives about 637 m.
                double S = C * 6371 * 1000;//地球的平均半径6371km

                System.out.println(S);
                if(S > Double.valueOf(String.valueOf(distance))){
                    return false;
                }
                return  true;
            }


}
