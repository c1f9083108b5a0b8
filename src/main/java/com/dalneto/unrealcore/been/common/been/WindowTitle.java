package com.dalneto.unrealcore.been.common.been;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The client window's title, sent as JSON in Common:WindowTitle.
 */
@Getter@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class WindowTitle {

    /**
     * 標題
     */
    private String title;

}
