/*
 * Models a three-level region tree: a province with a list of cities, each with a list of areas,
 * and every level carrying a code and a name. It does not extend BaseResponse, unlike the reply
 * beans beside it, so it has no base fields of its own.
 */
package com.velriria.aistudent.bean.intrgral;

import java.util.List;

/**
 * One province of the area list, with its cities and their areas.
 */
public class AddressCityBean {
    private List<CityBean> city;
    private String code;
    private String name;

    public List<CityBean> getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static class CityBean {
        private List<AreaBean> area;
        private String code;
        private String name;

        public List<AreaBean> getArea() {
            return area;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public static class AreaBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
