package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;

/**
 * A labelled row: a label resource ({@code code}) with either a text ({@code label}) or an action (id {@code size},
 * with the value to edit as {@code payload}); {@code total} and {@code position} are colours.
 */
public class ItemViewModel implements ViewModel {

    private int code;
    private String label;
    private int size;
    private Object payload;
    private int total;
    private int position;
    private boolean selected;

    public ItemViewModel() {
    }

    public ItemViewModel(int code) {
        this.code = code;
    }

    public ItemViewModel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public ItemViewModel(int code, int size) {
        this.code = code;
        this.size = size;
    }

    public ItemViewModel(int code, int size, Object payload) {
        this.code = code;
        this.size = size;
        this.payload = payload;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSize() {
        return size;
    }

    public Object getPayload() {
        return payload;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
