package com.melvolio.fuel_yhx.entity;

import java.util.List;

/**
 * Phone package options: the monthly amounts (moneys) and the month packages (montys).
 */
public class MobilePackageBean {
    private List<Money> moneys;
    private List<Monty> montys;

    public List<Money> getMoneys() {
        return moneys;
    }

    public List<Monty> getMontys() {
        return montys;
    }

    /**
     * A monthly amount; dicVal is the amount in yuan.
     */
    public static class Money {
        private String id;
        private String dicVal;

        public String getId() {
            return id;
        }

        public String getDicVal() {
            return dicVal;
        }
    }

    /**
     * A month package; dicVal is "months,rate", e.g. "6,0.95".
     */
    public static class Monty {
        private String id;
        private String dicVal;

        public String getId() {
            return id;
        }

        public String getDicVal() {
            return dicVal;
        }
    }
}
