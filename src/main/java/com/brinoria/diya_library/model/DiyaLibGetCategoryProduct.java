/*
 * Plain holder, with no Gson annotations, that pairs a product list and a type string with a
 * RecyclerView.ViewHolder. productsList and holder stay null until set; type starts as an empty
 * string.
 */
package com.brinoria.diya_library.model;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class DiyaLibGetCategoryProduct {

    private ArrayList<DiyaLibGetProductList> productsList;

    private String type = "";

    /**
     * Keeps a reference to the view holder, so the holder's views stay reachable as long as this
     * object is.
     */
    private RecyclerView.ViewHolder holder;

    public RecyclerView.ViewHolder   getHolder()       { return holder;      }
    public ArrayList<DiyaLibGetProductList> getProductsList() { return productsList; }
    public String getType()         { return type;        }

    public void setHolder(RecyclerView.ViewHolder holder)                  { this.holder       = holder;       }
    public void setProductsList(ArrayList<DiyaLibGetProductList> l) { this.productsList = l; }
    public void setType(String type)                    { this.type         = type;         }
}
