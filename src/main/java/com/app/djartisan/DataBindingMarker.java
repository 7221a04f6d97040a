/*
 * Empty class carrying only the data-binding @BindingBuildInfo annotation.
 */
package com.app.djartisan;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingMarker {
}
