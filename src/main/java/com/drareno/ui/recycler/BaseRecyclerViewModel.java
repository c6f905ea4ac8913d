/*
 * Generic list item pairing a fixed view-type code with a replaceable data payload.
 */
package com.drareno.ui.recycler;

public class BaseRecyclerViewModel<D> {

    public final int type;
    public D data;

    public BaseRecyclerViewModel(int type, D data) {
        this.data = data;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
