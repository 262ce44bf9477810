/*
 * Formats a CPF string as xxx.xxx.xxx-xx after left-padding it with zeros to eleven characters.
 */
package br.com.prisavex.kmodule.format;

public class CpfFormatter {

    private static String padWithZeros(String value) {
        int length = value.length();
        StringBuilder cpfPadded = new StringBuilder(value);
        if (length < 11) {
            for (int i = length; i < 11; i += 1) {
                cpfPadded.insert(0, "0");
            }
        }
        return cpfPadded.toString();
    }

    public static String formatCpf(String cpf) {
        final String padded = padWithZeros(cpf);

        // For example "1234567890" pads to "01234567890" and becomes "012.345.678-90"; characters
        // past the eleventh are dropped.
        return padded.substring(0, 3) + "." +
                padded.substring(3, 6) + "." +
                padded.substring(6, 9) + "-" +
                padded.substring(9, 11);
    }
}
