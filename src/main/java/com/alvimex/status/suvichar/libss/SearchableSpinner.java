/*
 * Replaces a Spinner's dropdown with a SearchableListDialog. When the spinner is touched, the
 * items of the real adapter are copied into the list the dialog was built with and the dialog
 * opens. Picking an item in the dialog selects that item in the spinner. When a hintText title is
 * set, a one-row adapter showing that title is displayed until the first pick, while the real
 * adapter is kept in the adapter field. During that time getSelectedItem returns null and
 * getSelectedItemPosition returns -1. The setAdapter override and the skipAdapterReset flag
 * together decide which adapter reaches the base Spinner.
 */
package com.alvimex.status.suvichar.libss;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.alvimex.status.suvichar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner that opens a searchable list dialog when it is touched. An optional
 * title attribute is shown as a hint until an item has been picked.
 */
public class SearchableSpinner extends Spinner implements View.OnTouchListener, SearchableListDialog.OnItemPickedListener {

    private Context context;
    /**
     * The same list object is handed to the dialog, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List items;
    private SearchableListDialog dialog;
    private String title;
    /**
     * The adapter supplied by callers, kept even while the title placeholder is being displayed.
     */
    private ArrayAdapter adapter;
    /**
     * Set by the first pick or by the first valid setSelectionM call, and never cleared.
     */
    private boolean hasSelected;
    /**
     * A one-shot flag that makes the next setAdapter call pass its adapter straight through.
     */
    private boolean skipAdapterReset;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchableSpinner);
        int count = ta.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int attr = ta.getIndex(i);
            switch (attr) {
                // hintText is taken as the title. Other attributes are ignored.
                case R.styleable.SearchableSpinner_hintText:
                    this.title = ta.getString(attr);
                    break;
                default:
                    break;
            }
        }
        ta.recycle();
        init();
    }

    private void init() {
        this.items = new ArrayList();
        this.dialog = SearchableListDialog.newInstance(this.items);
        this.dialog.setOnItemPickedListener(this);
        setOnTouchListener(this);
        // Captures whatever adapter the Spinner holds after construction, which may be null.
        this.adapter = (ArrayAdapter) getAdapter();
        if (!TextUtils.isEmpty(this.title)) {
            ArrayAdapter<String> newAdapter =
                    new ArrayAdapter<String>(this.context, android.R.layout.simple_list_item_1,
                            new String[]{this.title});
            // Without this flag, the override would store the placeholder as the real adapter.
            this.skipAdapterReset = true;
            setAdapter(newAdapter);
        }
    }

    /**
     * Follows the chain of ContextWrapper base contexts until it reaches an Activity. Returns null
     * if the chain has none.
     */
    private Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public Object getSelectedItem() {
        if (TextUtils.isEmpty(this.title) || this.hasSelected) {
            return super.getSelectedItem();
        }
        return null;
    }

    public int getSelectedItemPosition() {
        if (TextUtils.isEmpty(this.title) || this.hasSelected) {
            return super.getSelectedItemPosition();
        }
        return -1;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // The real adapter's items are copied into the list the dialog was built with, so the
        // dialog shows current data.
        if (event.getAction() == MotionEvent.ACTION_UP && this.adapter != null) {
            this.items.clear();
            for (int i = 0; i < this.adapter.getCount(); i++) {
                this.items.add(this.adapter.getItem(i));
            }
            this.dialog.show(findActivity(this.context).getFragmentManager(), "TAG");
        }
        // Returning true consumes every touch, so the Spinner's own dropdown never opens.
        return true;
    }

    public void setOnSearchTextChangedListener(SearchableListDialog.OnSearchTextChanged listener) {
        this.dialog.setOnSearchTextChangedListener(listener);
    }

    public void onSearchItemPicked(Object item, int position) {
        // indexOf gives the first item that equals the picked one, or -1 if there is none.
        setSelection(this.items.indexOf(item));
        if (!hasSelected) {
            this.hasSelected = true;
            // Replacing the placeholder resets the selection, so the item is selected again after
            // the swap.
            setAdapter(adapter);
            setSelection(this.items.indexOf(item));
        }
    }

    public void setAdapter(SpinnerAdapter newAdapter) {
        if (!this.skipAdapterReset) {
            // An adapter that is not an ArrayAdapter makes this cast throw ClassCastException.
            this.adapter = (ArrayAdapter) newAdapter;
            // For example, with title "Choose" and nothing picked yet, setAdapter(cities) stores
            // cities but shows a single row reading "Choose".
            if (!(TextUtils.isEmpty(this.title) || this.hasSelected)) {
                newAdapter = new ArrayAdapter(this.context, android.R.layout.simple_list_item_1,
                        new String[]{this.title});
            }
        } else {
            this.skipAdapterReset = false;
        }
        super.setAdapter(newAdapter);
    }

    /**
     * This sets the dialog's title only, not the spinner's hint title.
     */
    public void setTitle(String title) {
        this.dialog.setTitle(title);
    }

    public void setPositiveButton(String text) {
        this.dialog.setPositiveButton(text);
    }

    /**
     * Ignores -1 and every call after a selection exists. The first valid call puts the real
     * adapter in place and then selects the given position on it.
     */
    public void setSelectionM(int position) {
        if (position != -1 && !hasSelected) {
            hasSelected = true;
            setAdapter(adapter);
            super.setSelection(position);
        }
    }

    /**
     * Follows the same steps as setSelectionM.
     */
    public void setSelectionM2(int position) {
        if (position != -1 && !hasSelected) {
            hasSelected = true;
            setAdapter(adapter);
            super.setSelection(position);
        }
    }
}
