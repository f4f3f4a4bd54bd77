/*
 * Converts numeric code strings for property listing fields into Chinese display labels, with one
 * static method per field. Each method is a stateless switch on the exact string, so calls can
 * come in any order and the same code always gives the same label. A code outside a method's cases
 * falls to that method's default. That default is usually "无" but is "", "--" or "整租" in some
 * methods, so a caller that tests for a missing value must check the default of the method it
 * used.
 */
package com.alribex.RealEstate.utils;

/**
 * Holds no state; every member is static and reads only its argument.
 */
public class GetValueUtil {
    //朝向
    public static String getOrientation(String projectValue) {
        // A switch on a String throws NullPointerException when projectValue is null, so callers
        // must pass a non-null code; matching is exact and case-sensitive, so "01" or " 1" reach
        // the default and give "无".
        switch (projectValue) {
            case "1":
                return "东";
            case "2":
                return "东南";
            case "3":
                return "南";
            case "4":
                return "西南";
            case "5":
                return "西";
            case "6":
                return "西北";
            case "7":
                return "北";
            case "8":
                return "南北";
            case "9":
                return "东西";
            // "10" is its own case, not a prefix match: "1" gives "东" while "10" gives "东北"; codes
            // 1 to 7 and 10 are single facings, and 8 and 9 are the paired facings.
            case "10":
                return "东北";
            default:
                return "无";
        }
    }

    //楼幢等级
    public static String getBuilding(String projectValue) {
        switch (projectValue) {
            case "1":
                return "别墅";
            case "2":
                return "洋房";
            case "3":
                return "小高层";
            case "4":
                return "高层";
            case "5":
                return "超高层";
            case "6":
                return "步梯";
            // Codes "7", "8" and "9" have no case here, so they return "无"; only "10" yields "其他".
            case "10":
                return "其他";
            default:
                return "无";
        }
    }

    //优选属性
    public static String getCharacteristic(String projectValue) {
        String characteristic;
        // The argument is matched as one code, so a combined value such as "1,3" is not split and
        // reaches the default "无".
        switch (projectValue) {
            case "1":
                characteristic = "地铁沿线";
                break;
            case "2":
                characteristic = "公交直达";
                break;
            case "3":
                characteristic = "小户型";
                break;
            case "4":
                characteristic = "现房";
                break;
            case "5":
                characteristic = "低单价";
                break;
            case "6":
                characteristic = "低总价";
                break;
            case "7":
                characteristic = "复式";
                break;
            default:
                characteristic = "无";
                break;
        }
        return characteristic;
    }

    //房产类别
    public static String getPurpose(String projectValue) {
        String property_purpose;
        // Shares the labels for codes "1" to "3" and "6" with getSecondPurpose, but "4" and "5"
        // differ: here they give "写字楼" and "底商", there "四合院" and "车位", so the two methods cannot
        // be swapped for the same code.
        switch (projectValue) {
            case "1":
                property_purpose = "普通住宅";
                break;
            case "2":
                property_purpose = "商业类";
                break;
            case "3":
                property_purpose = "别墅";
                break;
            case "4":
                property_purpose = "写字楼";
                break;
            case "5":
                property_purpose = "底商";
                break;
            case "6":
                property_purpose = "其他";
                break;
            default:
                property_purpose = "无";
                break;
        }
        return property_purpose;
    }

    //交易性质
    public static String getTransaction(String projectValue) {
        String transaction;
        // Only "1" and "2" are mapped; any other value, such as "0" or "3", gives "无".
        switch (projectValue) {
            case "1":
                transaction = "商品房";
                break;
            case "2":
                transaction = "使用权房";
                break;
            default:
                transaction = "无";
                break;
        }
        return transaction;
    }

    //物业产权
    public static String getProperty_right(String projectValue) {
        String property_right;
        // Same two-code pattern as getTransaction, with "无" for anything else.
        switch (projectValue) {
            case "1":
                property_right = "红本";
                break;
            case "2":
                property_right = "抵押";
                break;
            default:
                property_right = "无";
                break;
        }
        return property_right;
    }

    //是否有电梯
    public static String getElevator(String projectValue) {
        String elevator;
        switch (projectValue) {
            case "1":
                elevator = "有";
                break;
            case "2":
                elevator = "无";
                break;
            // The default returns the same "无" as code "2", so the result cannot tell an explicit
            // "2" apart from an unknown or empty code.
            default:
                elevator = "无";
                break;
        }
        return elevator;
    }


    //房产类别
    public static String getSecondPurpose(String projectValue) {
        String property_purpose;
        // Code "4" gives "四合院" and "5" gives "车位", unlike getPurpose, while "6" still gives "其他".
        switch (projectValue) {
            case "1":
                property_purpose = "普通住宅";
                break;
            case "2":
                property_purpose = "商业类";
                break;
            case "3":
                property_purpose = "别墅";
                break;
            case "4":
                property_purpose = "四合院";
                break;
            case "5":
                property_purpose = "车位";
                break;
            case "6":
                property_purpose = "其他";
                break;
            default:
                property_purpose = "无";
                break;
        }
        return property_purpose;
    }

    //装修情况
    public static String getRenovation(String projectValue) {
        String renovation;
        switch (projectValue) {
            case "1":
                renovation = "精装修";
                break;
            case "2":
                renovation = "普通装修";
                break;
            case "3":
                renovation = "毛坯房";
                break;
            default:
                renovation = "无";
                break;
        }
        return renovation;
    }

    //是否在售
    public static String getSale(String projectValue) {
        String whether_sale;
        // Each code maps to one sale state; any other value gives "无".
        switch (projectValue) {
            case "1":
                whether_sale = "未开盘";
                break;
            case "2":
                whether_sale = "在售";
                break;
            case "3":
                whether_sale = "售罄";
                break;
            default:
                whether_sale = "无";
                break;

        }
        return whether_sale;
    }

    //水
    public static String getWater(String projectValue) {
        String water;
        // Uses the same code scheme as getElectric: "1" residential, "2" commercial, other values
        // "无".
        switch (projectValue) {
            case "1":
                water = "民水";
                break;
            case "2":
                water = "商业水";
                break;
            default:
                water = "无";
                break;
        }
        return water;
    }

    //电
    public static String getElectric(String projectValue) {
        String electric;
        switch (projectValue) {
            case "1":
                electric = "民电";
                break;
            case "2":
                electric = "商业电";
                break;
            default:
                electric = "无";
                break;
        }
        return electric;
    }


    //发布者身份
    public static String getIdentity(String projectValue) {
        String identity;
        switch (projectValue) {
            case "1":
                identity = "房东";
                break;
            case "2":
                identity = "租客";
                break;
            case "3":
                identity = "转租者";
                break;
            // Unknown codes give the empty string, not "无", so joining the result into other text
            // adds nothing for an unmapped code.
            default:
                identity = "";
                break;
        }
        return identity;
    }

    //租售属性
    public static String getRentType(String projectValue) {
        String rentType;
        switch (projectValue) {
            case "1":
                rentType = "整租";
                break;
            case "2":
                rentType = "合租";
                break;
            case "3":
                rentType = "求租";
                break;
            // The default repeats the label of code "1", so an unmapped or empty code is shown as
            // "整租"; a null argument still throws before this default is reached.
            default:
                rentType = "整租";
                break;
        }
        return rentType;
    }

    //分割情况
    public static String getSeparate(String projectValue) {
        String separate;
        switch (projectValue) {
            case "1":
                separate = "可分割";
                break;
            case "2":
                separate = "不可分割";
                break;
            // Defaults to the empty string, as getIdentity and getAuth do, rather than "无".
            default:
                separate = "";
                break;
        }
        return separate;
    }

    //人员入住限制
    public static String getIsLimit(String projectValue) {
        String isLimit;
        // "1" maps to "否" and "2" to "是", the reverse of getIsPets where "1" is "是", so the two
        // methods do not share a yes/no coding; unknown codes give "--".
        switch (projectValue) {
            case "1":
                isLimit = "否";
                break;
            case "2":
                isLimit = "是";
                break;
            default:
                isLimit = "--";
                break;
        }
        return isLimit;
    }

    //入住时间
    public static String getCheckIn(String projectValue) {
        String check_in;
        // Three fixed phrases are mapped; any other code gives "无".
        switch (projectValue) {
            case "1":
                check_in = "随时入住";
                break;
            case "2":
                check_in = "自行商议";
                break;
            case "3":
                check_in = "月底到期";
                break;
            default:
                check_in = "无";
                break;
        }
        return check_in;
    }

    //房屋现状
    public static String getHouseStatus(String projectValue) {
        String houseStatus;
        // Codes "1" to "3" each give one occupancy state; other codes give "无".
        switch (projectValue) {
            case "1":
                houseStatus = "业主自住";
                break;
            case "2":
                houseStatus = "出租中";
                break;
            case "3":
                houseStatus = "空置";
                break;
            default:
                houseStatus = "无";
                break;
        }
        return houseStatus;
    }

    //宠物情况
    public static String getIsPets(String projectValue) {
        String isPets;
        switch (projectValue) {
            case "1":
                isPets = "是";
                break;
            case "2":
                isPets = "否";
                break;
            // As in getIsLimit, unknown codes give "--" rather than "无".
            default:
                isPets = "--";
                break;
        }
        return isPets;
    }

    //租期要求
    public static String getLeaseTerm(String projectValue) {
        String leaseTerm;
        // Codes "1" to "3" each give one lease-term phrase; other codes give "无".
        switch (projectValue) {
            case "1":
                leaseTerm = "可短租";
                break;
            case "2":
                leaseTerm = "一年起租";
                break;
            case "3":
                leaseTerm = "可长租";
                break;
            default:
                leaseTerm = "无";
                break;
        }
        return leaseTerm;
    }

    //开门方式
    public static String getOpenHome(String projectValue) {
        String openHome;
        switch (projectValue) {
            case "1":
                // The slash is part of this single label and is returned as one string.
                openHome = "有钥匙/密码";
                break;
            case "2":
                openHome = "电话预约";
                break;
            default:
                openHome = "无";
                break;
        }
        return openHome;
    }

    //权限说明
    public static String getAuth(String projectValue) {
        String auth;
        // Each label already includes its 【】 brackets; unknown codes return "" with no brackets at
        // all.
        switch (projectValue) {
            case "1":
                auth = "【客户】";
                break;
            case "2":
                auth = "【业主】";
                break;
            case "3":
                auth = "【业务员】";
                break;
            default:
                auth = "";
                break;
        }
        return auth;
    }

}
