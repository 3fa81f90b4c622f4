// Stand-in for AnyChart-Android's AnyChartView (the chart renderer): a plain view usable in
// layouts that keeps the chart it is given and draws nothing of it.
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anychart.charts.Pie;

public class AnyChartView extends FrameLayout {

    private Pie chart;

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChart(Pie chart) {
        this.chart = chart;
    }
}
