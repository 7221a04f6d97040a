/*
 * Serializable Lombok data bean with three string fields for a service scene: its name, its
 * content and the scene it does not include.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;

import lombok.Data;

@Data
public class CallServiceSceneModelItemBean implements Serializable {
    private String notIncludeScene;
    private String sceneContent;
    private String sceneName;
}
