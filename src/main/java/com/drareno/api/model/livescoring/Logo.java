package com.drareno.api.model.livescoring;

import com.drareno.api.model.LogoModel;

/**
 * A contest entry's logo; the same JSON ({"size", "img"}) as LogoModel.
 */
public class Logo extends LogoModel {
}
