/*
 * Carries one slot click as a container id, a slot index, a button number and a ClickSlotType, set
 * through the constructor or Lombok setters; the no-argument constructor leaves the ints at 0 and
 * clickSlotType null.
 */
package com.dalneto.unrealcore.been.common.been;

import com.dalneto.unrealcore.been.display.type.ClickSlotType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter@Setter
@ToString
@NoArgsConstructor
public class SlotClickBeen {

    /**
     * 容器 id
     */
    private int containerId;

    /**
     * 槽位
     */
    private int slotID;

    /**
     * 按键类型
     */
    private int button;

    /**
     * 槽位类型
     */
    private ClickSlotType clickSlotType;

    public SlotClickBeen(int containerId, int slotID, int button, ClickSlotType clickSlotType) {
        this.containerId = containerId;
        this.slotID = slotID;
        this.button = button;
        this.clickSlotType = clickSlotType;
    }

}
