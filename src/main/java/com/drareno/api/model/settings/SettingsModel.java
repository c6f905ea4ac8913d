/*
 * Bundles a user model, FAQs and tutorials for a settings screen, with checks that tell callers
 * which parts are worth showing. The has* checks treat a null holder, a null section list and an
 * empty list alike, so callers need only one check before reading sections.
 */
package com.drareno.api.model.settings;

import com.drareno.api.model.UserModel;
import com.drareno.api.model.settings.faqs.Faqs;
import com.drareno.api.model.settings.tutorials.Tutorials;

public class SettingsModel {
    public UserModel userModel;
    public Faqs faqs;
    public Tutorials tutorials;

    public SettingsModel(UserModel userModel, Faqs faqs, Tutorials tutorials) {
        this.userModel = userModel;
        this.faqs = faqs;
        this.tutorials = tutorials;
    }

    public boolean hasUserModel() {
        return this.userModel != null;
    }

    public boolean hasFaqs() {
        return faqs != null && faqs.getSections() != null && !faqs.getSections().isEmpty();
    }

    public boolean hasTutorials() {
        return tutorials != null && tutorials.getTutorialSections() != null && !tutorials.getTutorialSections().isEmpty();
    }

    public boolean hasMoreAppsByUs() {
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Setttings Model\n");
        sb.append("----------------\n");
        if (faqs != null) {
            sb.append(faqs.toString());
        }
        if (tutorials != null) {
            sb.append(tutorials.toString());
        }
        sb.append("----------------\n");
        return sb.toString();
    }
}
