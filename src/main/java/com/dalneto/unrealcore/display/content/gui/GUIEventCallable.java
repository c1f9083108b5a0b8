/*
 * Declares optional handlers for GUI events: clicks on button, check, range, select and slot
 * modules, text entered in the input modules, keys going on, pressed and off, and single typed
 * characters. Every method has an empty default body, so an implementer overrides only the events
 * it needs and ignores the rest; UnrealCoreGUI implements it.
 */
package com.dalneto.unrealcore.display.content.gui;

import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;
import com.dalneto.unrealcore.display.content.module.control.ButtonModule;
import com.dalneto.unrealcore.display.content.module.control.CheckModule;
import com.dalneto.unrealcore.display.content.module.control.RangeModule;
import com.dalneto.unrealcore.display.content.module.control.SelectModule;
import com.dalneto.unrealcore.display.content.module.control.SlotModule;
import com.dalneto.unrealcore.display.content.module.input.AreaInputModule;
import com.dalneto.unrealcore.display.content.module.input.ChatInputModule;
import com.dalneto.unrealcore.display.content.module.input.InputModule;
import com.dalneto.unrealcore.display.type.SlotType;

public interface GUIEventCallable {

    default void buttonClick(ButtonModule buttonModule, MouseButtonType button, MouseActionType action){

    }

    default void checkClick(CheckModule checkModule, MouseButtonType button, MouseActionType action){

    }

    default void rangeClick(RangeModule rangeModule, MouseButtonType button, MouseActionType action){

    }

    default  void selectClick(SelectModule selectModule, MouseButtonType button, MouseActionType action){

    }

    /**
     * Of the click hooks, only slot clicks also carry a SlotType along with the mouse button and
     * action.
     */
    default void slotClick(SlotModule slotModule, MouseButtonType button, MouseActionType action, SlotType slotType){

    }

    default void input(InputModule inputModule){

    }

    default void chatInput(ChatInputModule inputModule){

    }

    default void arealInput(AreaInputModule areaInputModule){

    }

    /**
     * The key hooks all receive both the numeric key ID and the key's name.
     */
    default void keyOn(int keyID, String keyName){

    }

    default void keyPress(int keyID, String keyName){

    }

    default void keyOff(int keyID, String keyName){

    }

    /**
     * Receives one character per call, not a whole string.
     */
    default void enterText(char inputChar){

    }

}
