package com.dalneto.unrealcore.player.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 連線玩家的狀態, 連線時建立, 離開時移除.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class CorePlayerBeen {

}
