/*
 * Serializable type with no fields, used as the type of SNSLaunch's AppData value.
 */
package com.zallador.besteleven.api.user.sns.launch.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class AppDataSNSLaunch implements Serializable {

    private static final long serialVersionUID = 1702028251619003103L;

    public AppDataSNSLaunch() {

    }

}
