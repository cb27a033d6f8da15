/*
 * Gives each service-closed scene type a stable int so it can travel through an Intent extra and
 * be mapped back when the screen starts.
 */
package com.zallador.besteleven.close.top.scene;

public enum ServiceClosedActivity$SceneType{
        ContactUs(0),
        Repayment(1);

        private int value;

        ServiceClosedActivity$SceneType(int value){
            this.value = value;
        }

        public int intValue(){
            return this.value;
        }

        /**
         * Scans all constants for a matching int; fromInt(1) gives Repayment, while any unmatched
         * value such as 5 falls back to ContactUs.
         */
        public static ServiceClosedActivity$SceneType fromInt(int value){
            ServiceClosedActivity$SceneType[] values = ServiceClosedActivity$SceneType.values();
            for(ServiceClosedActivity$SceneType alertType : values){
                if(alertType.intValue() == value)
                    return alertType;
            }
            return ContactUs;
        }
    }
