/*
 * Declares ChannelMapper, a class with no members or constructor parameters.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.mapper

class ChannelMapper
