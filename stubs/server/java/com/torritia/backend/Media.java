// Part of the backend stand-in server (test code): pictures, documents and packages it serves.
package com.torritia.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Assets under /media/: PNG pictures drawn from their path (size by folder, colours from the
 * name; /media/pins/&lt;cols&gt;x&lt;rows&gt;.png draws a connector face whose pin centres are
 * {@link #pinX}/{@link #pinY}), PDF documents with the file name as text, and under /files/apk/
 * a package-sized file for the update download. Videos are not generated (404); a video's web
 * page, /media/videos/&lt;name&gt;.html, holds a player for it. /media/secret/&lt;name&gt; is a
 * protected diagram: random bytes in the shape of the app's protected content (see Secret).
 */
final class Media {

    static final int PIN_W = 600;
    static final int PIN_H = 320;

    private Media() {
    }

    static String mimeOf(String ext) {
        switch (ext.toLowerCase(Locale.ROOT)) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "svg":
                return "image/svg+xml";
            case "mp4":
                return "video/mp4";
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "apk":
                return "application/vnd.android.package-archive";
            case "html":
                return "text/html";
            default:
                return "application/octet-stream";
        }
    }

    /** Size of a media URL's content when this server generates it, else 0. */
    static long declaredSize(String url) {
        int i = url.indexOf("/media/");
        if (i < 0) {
            return 0;
        }
        byte[] b = render(url.substring(i + 7));
        return b == null ? 0 : b.length;
    }

    private static final java.util.Map<String, byte[]> CACHE = new java.util.concurrent.ConcurrentHashMap<>();

    /** The content of /media/&lt;path&gt;, or null when there is none (unknown type, videos). */
    static byte[] render(String path) {
        byte[] cached = CACHE.get(path);
        if (cached != null) {
            return cached;
        }
        byte[] made = make(path);
        if (made != null) {
            CACHE.put(path, made);
        }
        return made;
    }

    private static byte[] make(String path) {
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        String lower = p.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png") || lower.endsWith(".jpg")) {
            return png(p);
        }
        if (lower.startsWith("videos/") && lower.endsWith(".html")) {
            String file = p.substring(p.lastIndexOf('/') + 1, p.length() - 5);
            String title = file.replace('-', ' ');
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                    + "<title>" + title + "</title></head><body><h3>" + title + "</h3>"
                    + "<video controls width=\"100%\" src=\"" + file + ".mp4\"></video></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (lower.startsWith("secret/")) {
            return Secret.blob().getBytes(StandardCharsets.UTF_8);
        }
        if (lower.endsWith(".pdf")) {
            String file = p.substring(p.lastIndexOf('/') + 1);
            return pdf(file.substring(0, file.length() - 4).replace('-', ' ').replace('_', ' '));
        }
        return null;
    }

    // --------------------------------------------------------------- pictures

    static int pinX(int col, int cols) {
        return cols <= 1 ? PIN_W / 2 : 80 + col * (PIN_W - 160) / (cols - 1);
    }

    static int pinY(int row, int rows) {
        return rows <= 1 ? PIN_H / 2 : 120 + row * 80;
    }

    private static byte[] png(String path) {
        String folder = path.contains("/") ? path.substring(0, path.indexOf('/')) : "";
        String name = path.substring(path.lastIndexOf('/') + 1);
        int w;
        int h;
        switch (folder) {
            case "icons":
                w = 96;
                h = 96;
                break;
            case "banners":
                w = 750;
                h = 320;
                break;
            case "covers":
                w = 480;
                h = 270;
                break;
            case "products":
                w = 600;
                h = 600;
                break;
            case "pins":
                w = PIN_W;
                h = PIN_H;
                break;
            default:
                w = 600;
                h = 400;
        }
        int seed = name.hashCode();
        int[] base = color(seed);
        int[] accent = color(seed * 31 + 7);
        int[][] img = new int[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean band = ((x + y) / Math.max(8, w / 12)) % 2 == 0;
                img[y][x] = band ? rgb(base) : rgb(shade(base, 0.85));
            }
        }
        if (folder.equals("pins")) {
            int cols = 8;
            int rows = 2;
            String stem = name.substring(0, name.indexOf('.'));
            String[] dims = stem.split("-")[0].split("x");
            try {
                cols = Integer.parseInt(dims[0]);
                rows = Integer.parseInt(dims[1]);
            } catch (RuntimeException ignored) {
                // keep the default layout
            }
            fillRect(img, 40, 60, PIN_W - 40, PIN_H - 40, rgb(new int[]{40, 40, 48}));
            for (int r = 0; r < rows; r++) {
                for (int c = 0; c < cols; c++) {
                    fillCircle(img, pinX(c, cols), pinY(r, rows), 16, rgb(new int[]{200, 170, 60}));
                    fillCircle(img, pinX(c, cols), pinY(r, rows), 7, rgb(new int[]{90, 70, 20}));
                }
            }
        } else {
            int m = Math.min(w, h);
            fillCircle(img, w / 2, h / 2, m / 4, rgb(accent));
            fillRect(img, w / 2 - m / 8, h / 2 - m / 16, w / 2 + m / 8, h / 2 + m / 16, rgb(shade(accent, 0.6)));
        }
        return encodePng(img, w, h);
    }

    private static int[] color(int seed) {
        Random r = new Random(seed);
        return new int[]{60 + r.nextInt(170), 60 + r.nextInt(170), 60 + r.nextInt(170)};
    }

    private static int[] shade(int[] c, double f) {
        return new int[]{(int) (c[0] * f), (int) (c[1] * f), (int) (c[2] * f)};
    }

    private static int rgb(int[] c) {
        return (c[0] << 16) | (c[1] << 8) | c[2];
    }

    private static void fillRect(int[][] img, int x0, int y0, int x1, int y1, int color) {
        for (int y = Math.max(0, y0); y < Math.min(img.length, y1); y++) {
            for (int x = Math.max(0, x0); x < Math.min(img[0].length, x1); x++) {
                img[y][x] = color;
            }
        }
    }

    private static void fillCircle(int[][] img, int cx, int cy, int r, int color) {
        for (int y = Math.max(0, cy - r); y <= Math.min(img.length - 1, cy + r); y++) {
            for (int x = Math.max(0, cx - r); x <= Math.min(img[0].length - 1, cx + r); x++) {
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                    img[y][x] = color;
                }
            }
        }
    }

    private static byte[] encodePng(int[][] img, int w, int h) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = img[y][x];
                raw.write((c >> 16) & 0xff);
                raw.write((c >> 8) & 0xff);
                raw.write(c & 0xff);
            }
        }
        Deflater deflater = new Deflater(6);
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(buf);
            z.write(buf, 0, n);
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, w);
        putInt(ihdr, 4, h);
        ihdr[8] = 8;   // bit depth
        ihdr[9] = 2;   // truecolour
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }

    // --------------------------------------------------------------- documents

    /** A one-page PDF showing the title and a note that it comes from the stand-in server. */
    static byte[] pdf(String title) {
        String safe = title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String text = "BT /F1 24 Tf 60 760 Td (" + safe + ") Tj ET\n"
                + "BT /F1 12 Tf 60 730 Td (Document served by the Torritia backend stand-in.) Tj ET\n";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
                        + "/Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Bytes standing for an update package: the same for the same name, not an installable APK. */
    static byte[] packageBytes(String name) {
        byte[] b = new byte[256 * 1024];
        new Random(name.hashCode()).nextBytes(b);
        // Only 'P' and 'K' are written, not the full four-byte ZIP signature that an APK starts
        // with, and the rest of the 256 KiB is random. So, unlike a real APK, this file cannot be
        // opened as an archive.
        b[0] = 'P';
        b[1] = 'K';
        return b;
    }
}
