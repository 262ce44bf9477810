package br.com.prisavex.models.authentication

/** Kind of a credential typed at sign-in. */
enum class Type { EMPTY, EMAIL, CELLPHONE, CPF, CNPJ }
