/*
 * Describes one service scene as three strings: name, content and what it does not include.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallServiceSceneModelItemBean {
    private String notIncludeScene;
    private String sceneContent;
    private String sceneName;
}
