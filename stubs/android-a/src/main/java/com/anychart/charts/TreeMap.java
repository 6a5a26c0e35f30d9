// Stand-in for AnyChart for Android (com.anychart), which no registry here serves: keeps the data and draws a simple treemap natively.
package com.anychart.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.enums.SelectionMode;
import com.anychart.enums.TreeFillingMethod;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A treemap: the entries form a tree by id/parent; each node gets a rectangle sized by its value (a parent's value is
 * the sum of its children's unless given). Nodes above maxDepth are drawn as a header over their children.
 */
public class TreeMap {
    private static final Pattern GET_DATA = Pattern.compile("getData\\(\\s*['\"]([^'\"]+)['\"]\\s*\\)");
    private static final Pattern RANGE = Pattern.compile("from\\s*:\\s*(-?[\\d.]+).*?to\\s*:\\s*(-?[\\d.]+)");

    /** Colour of a tile no colour-scale range holds. */
    private static final int TILE_COLOR = Color.LTGRAY;

    private final List<Node> roots = new ArrayList<>();
    private final List<Node> drawn = new ArrayList<>();
    private int maxDepth = 1;
    private final float[] padding = new float[4];
    private final Fill stroke = new Fill(Color.TRANSPARENT).stroke("1 #ffffff 1");
    private final Fill background = new Fill(Color.WHITE);
    private final Fill hovered = new Fill(Color.GRAY);
    private final Labels labels = new Labels(Color.BLACK);
    private final Headers headers = new Headers();
    private final ColorScale colorScale = new ColorScale();
    private final Tooltip tooltip = new Tooltip();
    private SelectionMode selectionMode;
    private Node hover;
    private float hoverX, hoverY;

    /**
     * The filling method is ignored here: every list is read as a table whose rows name their
     * parent by id.
     */
    public TreeMap data(List<DataEntry> entries, TreeFillingMethod method) {
        roots.clear();
        Map<String, Node> byId = new HashMap<>();
        List<Node> all = new ArrayList<>();
        for (DataEntry e : entries) {
            Node n = new Node(e);
            all.add(n);
            if (n.id() != null) byId.put(n.id(), n);
        }
        for (Node n : all) {
            Object parent = n.entry.getValue("parent");
            Node p = parent == null ? null : byId.get(parent.toString());
            if (p == null || p == n) roots.add(n);
            else p.children.add(n);
        }
        for (Node r : roots) r.sum();
        return this;
    }

    public TreeMap maxDepth(double depth) { maxDepth = Math.max(1, (int) depth); return this; }

    public TreeMap padding(double top, double right, double bottom, double left) {
        padding[0] = (float) top; padding[1] = (float) right; padding[2] = (float) bottom; padding[3] = (float) left;
        return this;
    }

    public TreeMap stroke(String settings) { stroke.stroke(settings); return this; }

    public TreeMap selectionMode(SelectionMode mode) { selectionMode = mode; return this; }

    public Fill background() { return background; }

    public Fill hovered() { return hovered; }

    public Labels labels() { return labels; }

    public Headers headers() { return headers; }

    public ColorScale colorScale() { return colorScale; }

    public Tooltip tooltip() { return tooltip; }

    /** Lays the tree out in a {@code width} x {@code height} area and draws it; {@code density} turns chart pixels into screen pixels. */
    public void draw(Canvas canvas, int width, int height, float density) {
        drawn.clear();
        canvas.drawColor(background.color());
        RectF area = new RectF(padding[3] * density, padding[0] * density,
                width - padding[1] * density, height - padding[2] * density);
        if (area.width() <= 0 || area.height() <= 0) return;
        squarify(roots, area);
        for (Node r : roots) place(r, 0, density);

        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint line = stroke.strokePaint(density);
        TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        for (Node n : drawn) {
            boolean header = n.isHeader;
            RectF box = header ? n.headerRect : n.rect;
            Integer scaled = header ? null : colorScale.colorFor(n.value);
            fill.setColor(header ? headers.background.color() : scaled != null ? scaled : TILE_COLOR);
            canvas.drawRect(box, fill);
            if (n == hover && !header) {
                fill.setColor(hovered.color());
                canvas.drawRect(box, fill);
            }
            if (line != null) canvas.drawRect(n.rect, line);
            Labels l = header ? headers : labels;
            text.setColor(l.fontColor);
            text.setTextSize(l.fontSize * density);
            if (box.height() < text.getTextSize() || box.width() < text.getTextSize()) continue;
            CharSequence s = TextUtils.ellipsize(resolve(l.format, n), text, box.width() - 4 * density, TextUtils.TruncateAt.END);
            float baseline = box.centerY() - (text.ascent() + text.descent()) / 2;
            canvas.drawText(s, 0, s.length(), box.centerX(), baseline, text);
        }
        if (hover != null) drawTooltip(canvas, text, fill, density);
    }

    /** Marks the tile under (x, y) as hovered; false when that changes nothing. */
    public boolean hover(float x, float y) {
        Node found = null;
        for (Node n : drawn) if (!n.isHeader && n.rect.contains(x, y)) found = n;
        hoverX = x;
        hoverY = y;
        boolean changed = found != hover || found != null;
        hover = found;
        return changed;
    }

    public boolean clearHover() {
        boolean had = hover != null;
        hover = null;
        return had;
    }

    private void place(Node n, int depth, float density) {
        if (n.rect.width() <= 0 || n.rect.height() <= 0) return;
        n.isHeader = depth < maxDepth && !n.children.isEmpty();
        drawn.add(n);
        if (!n.isHeader) return;
        float h = Math.min(n.rect.height() / 3, (headers.fontSize + 6) * density);
        n.headerRect = new RectF(n.rect.left, n.rect.top, n.rect.right, n.rect.top + h);
        squarify(n.children, new RectF(n.rect.left, n.rect.top + h, n.rect.right, n.rect.bottom));
        for (Node c : n.children) place(c, depth + 1, density);
    }

    /** Squarified layout: rows of tiles along the shorter side, each row kept while it makes the tiles squarer. */
    private static void squarify(List<Node> nodes, RectF area) {
        List<Node> items = new ArrayList<>();
        for (Node n : nodes) {
            n.rect = new RectF();
            if (n.value > 0) items.add(n);
        }
        Collections.sort(items, (a, b) -> Double.compare(b.value, a.value));
        double remaining = 0;
        for (Node n : items) remaining += n.value;
        float x = area.left, y = area.top, w = area.width(), h = area.height();
        int i = 0;
        while (i < items.size() && w > 0 && h > 0) {
            double scale = w * h / remaining;
            double side = Math.min(w, h);
            int j = i;
            double rowSum = 0, worst = Double.MAX_VALUE;
            while (j < items.size()) {
                double sum = rowSum + items.get(j).value;
                double r = worstRatio(items.get(i).value, items.get(j).value, sum, side, scale);
                if (j > i && r > worst) break;
                worst = r;
                rowSum = sum;
                j++;
            }
            float thickness = (float) (rowSum * scale / side);
            float offset = 0;
            for (int k = i; k < j; k++) {
                float len = (float) (items.get(k).value * scale / thickness);
                items.get(k).rect = w >= h ? new RectF(x, y + offset, x + thickness, y + offset + len)
                        : new RectF(x + offset, y, x + offset + len, y + thickness);
                offset += len;
            }
            if (w >= h) { x += thickness; w -= thickness; } else { y += thickness; h -= thickness; }
            remaining -= rowSum;
            i = j;
        }
    }

    private static double worstRatio(double max, double min, double rowSum, double side, double scale) {
        double thickness = rowSum * scale / side;
        double longest = max * scale / thickness, shortest = min * scale / thickness;
        return Math.max(Math.max(thickness / shortest, shortest / thickness), Math.max(thickness / longest, longest / thickness));
    }

    private void drawTooltip(Canvas canvas, TextPaint text, Paint fill, float density) {
        // The value line always shows the node's value as a whole number grouped in US style, and
        // tags are stripped from the title, because tooltip().format and useHtml are kept but
        // never read, unlike AnyChart, which applies both.
        String title = resolve(tooltip.titleFormat, hover).replaceAll("<[^>]*>", "");
        String value = NumberFormat.getIntegerInstance(java.util.Locale.US).format(hover.value);
        text.setTextSize(12 * density);
        text.setColor(Color.WHITE);
        float lineH = text.getFontSpacing();
        float boxW = Math.max(text.measureText(title), text.measureText(value)) + 12 * density;
        float boxH = 2 * lineH + 8 * density;
        float left = Math.max(0, Math.min(hoverX - boxW / 2, canvas.getWidth() - boxW));
        float top = hoverY - boxH - 12 * density < 0 ? hoverY + 12 * density : hoverY - boxH - 12 * density;
        fill.setColor(0xE0202020);
        canvas.drawRect(left, top, left + boxW, top + boxH, fill);
        canvas.drawText(title, left + boxW / 2, top + 4 * density - text.ascent(), text);
        canvas.drawText(value, left + boxW / 2, top + 4 * density + lineH - text.ascent(), text);
    }

    /** Text for a node: the field a format reads with getData('name'), else the node's name or id. */
    private static String resolve(String format, Node n) {
        Object v = null;
        if (format != null) {
            Matcher m = GET_DATA.matcher(format);
            if (m.find()) v = n.entry.getValue(m.group(1));
        } else {
            v = n.entry.getValue("name");
            if (v == null) v = n.id();
        }
        return v == null ? "" : v.toString();
    }

    /**
     * Only strings Android's Color.parseColor reads, such as #RRGGBB, #AARRGGBB or a few colour
     * names, are taken; others, such as rgb() or three-digit hex, and null give the fallback,
     * though AnyChart accepts CSS colour strings.
     */
    static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static final class Node {
        final DataEntry entry;
        final List<Node> children = new ArrayList<>();
        double value;
        RectF rect = new RectF();
        RectF headerRect;
        boolean isHeader;

        Node(DataEntry entry) { this.entry = entry; }

        String id() {
            Object id = entry.getValue("id");
            return id == null ? null : id.toString();
        }

        double sum() {
            Object v = entry.getValue("value");
            double total = 0;
            for (Node c : children) total += c.sum();
            value = v instanceof Number ? ((Number) v).doubleValue() : total;
            return value;
        }
    }

    /** A fill colour with opacity, and a stroke given as "thickness colour opacity". */
    public static class Fill {
        private int color;
        private float strokeWidth;
        private int strokeColor;

        Fill(int color) { this.color = color; }

        public Fill fill(String color) { return fill(color, 1.0); }

        public Fill fill(String color, double opacity) {
            int c = parseColor(color, this.color);
            this.color = Color.argb((int) Math.round(Math.max(0, Math.min(1, opacity)) * 255), Color.red(c), Color.green(c), Color.blue(c));
            return this;
        }

        public Fill stroke(String settings) {
            float width = 1, opacity = 1;
            int c = Color.BLACK;
            boolean colorSeen = false;
            for (String token : settings.trim().split("\\s+")) {
                try {
                    float number = Float.parseFloat(token);
                    if (colorSeen) opacity = number; else width = number;
                } catch (NumberFormatException e) {
                    c = parseColor(token, c);
                    colorSeen = true;
                }
            }
            strokeWidth = width;
            strokeColor = Color.argb(Math.round(Math.max(0, Math.min(1, opacity)) * 255), Color.red(c), Color.green(c), Color.blue(c));
            return this;
        }

        int color() { return color; }

        /** Paint for the stroke, or null when it would not show. */
        Paint strokePaint(float density) {
            if (strokeWidth <= 0 || Color.alpha(strokeColor) == 0) return null;
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(strokeWidth * density);
            p.setColor(strokeColor);
            return p;
        }
    }

    /** Text settings of tile labels; format is read for the field it takes with getData('name'). */
    public static class Labels {
        int fontColor;
        float fontSize = 12;
        String format;

        Labels(int fontColor) { this.fontColor = fontColor; }

        public Labels fontColor(String color) { fontColor = parseColor(color, fontColor); return this; }

        public Labels fontSize(double size) { fontSize = (float) size; return this; }

        public Labels format(String format) { this.format = format; return this; }
    }

    /** Text and background of the header strips drawn over parent nodes. */
    public static class Headers extends Labels {
        final Fill background = new Fill(0xFFEEEEEE);

        Headers() { super(Color.BLACK); }

        public Fill background() { return background; }
    }

    /** Colours tiles by value: ranges like "{ from: 1, to: 3 }", matched by index with colours. */
    public static class ColorScale {
        private final List<double[]> ranges = new ArrayList<>();
        private final List<Integer> colors = new ArrayList<>();

        public ColorScale ranges(String[] ranges) {
            this.ranges.clear();
            for (String r : ranges) {
                Matcher m = RANGE.matcher(r);
                // A range without both from and to, such as an open one given by less or greater,
                // is stored as null and matches no value, whereas AnyChart reads such open ranges.
                this.ranges.add(m.find() ? new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))} : null);
            }
            return this;
        }

        public ColorScale colors(String[] colors) {
            this.colors.clear();
            for (String c : colors) this.colors.add(parseColor(c, Color.LTGRAY));
            return this;
        }

        /** Colour of the first range holding the value, or null. */
        Integer colorFor(double value) {
            for (int i = 0; i < ranges.size() && i < colors.size(); i++) {
                double[] r = ranges.get(i);
                if (r != null && value >= r[0] && value <= r[1]) return colors.get(i);
            }
            return null;
        }
    }

    /** The box shown over a pressed tile: its title comes from titleFormat's getData field, then the value. */
    public static class Tooltip {
        String titleFormat;
        String format;
        boolean useHtml;

        public Tooltip useHtml(boolean useHtml) { this.useHtml = useHtml; return this; }

        public Tooltip titleFormat(String format) { titleFormat = format; return this; }

        public Tooltip format(String format) { this.format = format; return this; }
    }
}
