package com.melvolio.fuel_yhx.entity;

/**
 * Base info of the app: the page urls of "about us" and the help centre.
 */
public class AppInfoBean {
    private String aboutus;
    private String help_center;

    public String getAboutus() {
        return aboutus;
    }

    public String getHelp_center() {
        return help_center;
    }
}
