// Stand-in for AnyChart-Android's ValueDataEntry (the chart renderer): one named value of a chart,
// e.g. a pie slice.
package com.anychart.chart.common.dataentry;

public class ValueDataEntry extends DataEntry {

    private final String x;
    private final Number value;

    public ValueDataEntry(String x, Number value) {
        this.x = x;
        this.value = value;
    }
}
