// Stand-in for MPAndroidChart's chart description: a component with nothing of its own.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
