/*
 * Static strings for the payment web service: two base URLs, an image path, and two JSON request
 * bodies whose #name# markers are filled per request.
 */
package br.com.prisavex.selfcare.util.payment;

public class PaymentEndpoints {
  /**
   * Both hosts read the selfcare.api.url system property once, when the class loads, and fall back
   * to a local default. The value is joined directly to web/payment, so it needs its trailing
   * slash.
   */
  public static String primaryHost = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "web/payment";
  public static String secondaryHost = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "web/payment";
  public static String capImagePath = "/capImage.ashx";
  /**
   * #invoiceId# and #value# sit unquoted where numbers go, and #date# fills the /Date(...)/ value.
   * The text therefore parses as JSON only after those markers are replaced with numbers.
   */
  public static String paymentTemplate = "{\"MessageOfShow\":\"Negociacao de valor em aberto\",\"SystemId\":23,\"ProponentId\":\"#assinatura#\",\"NetworkAccountSky\":\"SVCUSER\",\"DebitFullAmount\":true,\"DisplayMessage\":null,\"CpfCnpj\":\"#cpf#\",\"ZipCode\":\"\",\"Address\":\"\",\"AddressNumber\":\"\",\"UF\":\"\",\"IdAuthorizationRule\":0,\"AuthorizationRule\":\"\",\"CreditCard\":{\"IdCartao\":null,\"Bandeira\":0,\"NumeroCartao\":\"\",\"ValidadeTermino\":\"\",\"CodigoSeguranca\":0},\"Itens\":[{\"SolicitationId\":1,\"FinalityOfPayment\":1,\"DocumentType\":1,\"DocumentNumber\":#invoiceId#,\"Parcels\":1,\"AmmountOfPayment\":#value#,\"GenerateFinancialAccount\":true,\"RequestId\":1,\"RequisitionDate\":\"/Date(#date#)/\",\"AccomplishedPaymentMessage\":null,\"AccomplishedPayment\":false,\"TaxOfPayment\":null,\"CodRespSitef\":null}],\"proxy\":\"https://www.portal.example/proxy.html\",\"type\":2,\"theme\":\"responsive\"}";
  /**
   * Here #assinatura# is unquoted, so it too must be replaced with a number, while #cpf# stays
   * inside quotes.
   */
  public static String cardDataTemplate = "{\"Cartao\":{\"IdCartao\":null,\"Bandeira\":0,\"NumeroCartao\":\"\",\"ValidadeTermino\":\"\",\"CodigoSeguranca\":0},\"IdSistema\":23,\"FinalidadePagamento\":11,\"TipoDocumento\":4,\"NRDocumento\":0,\"ContaRedeSky\":\"netuser\",\"IdProponente\":#assinatura#,\"MensagemTela\":\"Informe os dados do cart\u00e3o de cr\u00e9dito\",\"CpfCnpj\":\"#cpf#\",\"Cep\":\"\",\"Endereco\":\"\",\"EnderecoNumero\":\"\",\"UnidadeFederal\":\"\",\"IdRequisicao\":0,\"Bandeira\":0,\"ValidadeTermino\":\"\",\"NumeroCartaoMascarado\":\"\",\"IdRegraAutorizacaoContaFin\":0,\"RegraAutorizacaoContaFin\":\"\",\"theme\":\"responsive\",\"type\":1}";
  public static boolean ready;
}
