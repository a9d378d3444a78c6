/*
 * Fills a horizontal RecyclerView with eight sample cards. It uses CenterLinearLayoutManager with
 * centering on and an ItemSpacingDecoration, and wires the manager, decoration and adapter in that
 * order before the first layout.
 */
package com.soltalix.test;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.views.rv.CenterLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import cards.CardAdapter;
import cards.CardItem;
import cards.ItemSpacingDecoration;

import zzl.vodml.tv.R;

public class MainActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity_main);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // 使用横向布局管理器
        CenterLinearLayoutManager layoutManager = new CenterLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL);
        // Sets the centerEnabled field on CenterLinearLayoutManager before the manager is attached
        // to the RecyclerView.
        layoutManager.centerEnabled = true;
        recyclerView.setLayoutManager(layoutManager);

        // 添加间距装饰
        recyclerView.addItemDecoration(new ItemSpacingDecoration());

        // Labels are numbered 1 to 8; even numbers get the tag "NEW" and odd ones "HD", so card 2
        // is "NEW" and card 3 is "HD". All cards share one thumbnail drawable.
        List<CardItem> items = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            items.add(new CardItem("卡片 " + i, "副标题 " + i, i % 2 == 0 ? "NEW" : "HD", R.drawable.test_card_thumbnail));
        }
        // The adapter is set last, after the manager and spacing are in place.
        recyclerView.setAdapter(new CardAdapter(items));
    }
}
