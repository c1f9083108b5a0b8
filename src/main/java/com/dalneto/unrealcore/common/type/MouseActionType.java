/*
 * Maps a client's integer mouse action code to a state: 0 gives Off, while 1 and any other value
 * give On.
 */
package com.dalneto.unrealcore.common.type;

public enum MouseActionType {
    On, Off;

    public static MouseActionType to(int i){

        switch (i){
            case 0:
                return Off;
            case 1:
                return On;
            default:
                return On;
        }

    }
}
