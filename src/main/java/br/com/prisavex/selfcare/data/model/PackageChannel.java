package br.com.prisavex.selfcare.data.model;

/** One channel of an upgrade package (Api.getUpgradeChannels): read by InvoiceMapper.toProducts as a ChannelInfo. */
public class PackageChannel extends ChannelInfo {
}
