/*
 * Declares the view callback through which the presenter delivers a DeviceModel.
 */
package com.drareno.ui.push;

import com.drareno.api.model.push.DeviceModel;
import com.drareno.ui.BaseView;

public interface NotificationSettingsView extends BaseView {
    void bind(DeviceModel deviceModel);
}
