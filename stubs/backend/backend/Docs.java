// Stand-in for the app's backend: documents it makes (contract/invoice PDFs, images) and ID-card reading.
package backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Docs {
    private Docs() {
    }

    private static final String[] REGIONS = {"110101", "310104", "440106", "330106", "510107", "420106", "320102", "610113"};
    private static final String SURNAMES = "王李张刘陈杨黄赵吴周徐孙马朱胡郭何林高罗";
    private static final String GIVEN = "伟芳娜敏静丽强磊军洋勇艳杰娟涛明超秀霞平刚文华建国红玉兰英";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    static BufferedImage image(byte[] b) {
        try {
            return b == null ? null : ImageIO.read(new ByteArrayInputStream(b));
        } catch (IOException e) {
            return null;
        }
    }

    static boolean isImage(byte[] b) {
        return image(b) != null;
    }

    /** The review of a full-body photo: null when it passes, else the reason. */
    static String fullBodyProblem(byte[] b) {
        // This stub does not review what the photo shows: any bytes that decode as an image taller
        // than it is wide pass.
        BufferedImage img = image(b);
        if (img == null) return "无法识别的图片，请重新上传全身照";
        if (img.getHeight() <= img.getWidth()) return "请上传竖版全身照";
        return null;
    }

    /** Reads the name and ID number on the front of an ID card: derived from the photo's content. */
    static String[] readIdCard(byte[] face) {
        // The name and number are not read from the picture in this stub: they come from the
        // SHA-256 of its bytes, so the same photo always gives the same person, and any image,
        // even one with no card in it, gives a number that passes validIdNumber.
        byte[] h = sha256(face);
        int n = 0;
        for (int i = 0; i < 4; i++) n = (n << 8) | (h[i] & 0xff);
        n &= Integer.MAX_VALUE;
        String name = "" + SURNAMES.charAt((h[4] & 0xff) % SURNAMES.length())
                + GIVEN.charAt((h[5] & 0xff) % GIVEN.length()) + ((h[6] & 1) == 0 ? "" : GIVEN.charAt((h[7] & 0xff) % GIVEN.length()));
        LocalDate birth = LocalDate.of(1965, 1, 1).plusDays(n % (365L * 38));
        String body = REGIONS[(h[8] & 0xff) % REGIONS.length] + birth.toString().replace("-", "")
                + String.format("%03d", ((h[9] & 0xff) << 8 | (h[10] & 0xff)) % 1000);
        return new String[]{name, body + checkDigit(body)};
    }

    static boolean validIdNumber(String num) {
        if (!num.matches("\\d{17}[\\dX]")) return false;
        try {
            LocalDate.parse(num.substring(6, 10) + "-" + num.substring(10, 12) + "-" + num.substring(12, 14));
        } catch (RuntimeException e) {
            return false;
        }
        return checkDigit(num.substring(0, 17)) == num.charAt(17);
    }

    private static char checkDigit(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        return CHECK.charAt(sum % 11);
    }

    private static byte[] sha256(byte[] b) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(b);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG showing the text (licence pictures). */
    static byte[] textImage(String text, int w, int hgt) {
        BufferedImage img = new BufferedImage(w, hgt, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, hgt);
        g.setColor(new Color(0xBF, 0xA4, 0x61));
        g.drawRect(10, 10, w - 21, hgt - 21);
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 36));
            g.drawString(text, 40, hgt / 2);
        } catch (Error e) {
            System.out.println("[docs] no font to draw text: " + e);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The release download: an archive naming its version. */
    static byte[] releasePackage(String version) {
        // The archive holds only version.txt, so the release download is not an installable
        // Android package, although start stores it under an .apk name with the Android package
        // content type.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(("versionName=" + version + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A one-page A4 PDF: the lines in a Chinese font, then the images (signatures) side by side under them. */
    static byte[] pdf(List<String> lines, List<byte[]> images) {
        List<BufferedImage> imgs = new ArrayList<>();
        for (byte[] b : images) {
            BufferedImage i = image(b);
            if (i != null) imgs.add(i);
        }
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 18 TL 50 790 Td\n");
        for (String line : lines) content.append('<').append(hex(line)).append("> Tj T*\n");
        content.append("ET\n");
        int y = 770 - 18 * lines.size() - 90;
        for (int i = 0; i < imgs.size(); i++) {
            double scale = 80.0 / imgs.get(i).getHeight();
            content.append(String.format("q %.1f 0 0 80 %d %d cm /Im%d Do Q\n", imgs.get(i).getWidth() * scale, 50 + i * 250, y, i));
        }
        List<byte[]> objs = new ArrayList<>();
        StringBuilder xo = new StringBuilder();
        for (int i = 0; i < imgs.size(); i++) xo.append("/Im").append(i).append(' ').append(8 + i).append(" 0 R ");
        objs.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objs.add(ascii("<< /Type /Pages /Kids [3 0 R] /Count 1 >>"));
        objs.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> /XObject << "
                + xo + ">> >> /Contents 7 0 R >>"));
        objs.add(ascii("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [5 0 R] >>"));
        objs.add(ascii("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 6 0 R >>"));
        objs.add(ascii("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"));
        objs.add(stream("", content.toString().getBytes(StandardCharsets.US_ASCII)));
        for (BufferedImage img : imgs) {
            byte[] rgb = new byte[img.getWidth() * img.getHeight() * 3];
            int k = 0;
            for (int yy = 0; yy < img.getHeight(); yy++)
                for (int xx = 0; xx < img.getWidth(); xx++) {
                    int p = img.getRGB(xx, yy), a = p >>> 24;
                    for (int s = 16; s >= 0; s -= 8) rgb[k++] = (byte) (((p >> s) & 0xff) * a / 255 + 255 - a);
                }
            objs.add(stream("/Type /XObject /Subtype /Image /Width " + img.getWidth() + " /Height " + img.getHeight()
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", deflate(rgb)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ascii("%PDF-1.4\n"));
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.size());
            out.writeBytes(ascii((i + 1) + " 0 obj\n"));
            out.writeBytes(objs.get(i));
            out.writeBytes(ascii("\nendobj\n"));
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(ascii(x.toString()));
        return out.toByteArray();
    }

    private static String hex(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_16BE)) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] stream(String dict, byte[] data) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(ascii("<< " + dict + " /Length " + data.length + " >>\nstream\n"));
        o.writeBytes(data);
        o.writeBytes(ascii("\nendstream"));
        return o.toByteArray();
    }

    private static byte[] deflate(byte[] data) {
        Deflater d = new Deflater();
        d.setInput(data);
        d.finish();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) o.write(buf, 0, d.deflate(buf));
        d.end();
        return o.toByteArray();
    }
}
