import re,sys
for p in sys.argv[1:]:
    s=open(p).read(); o=s
    s=s.replace('import x.EqualsBuilder;','import org.apache.commons.lang3.builder.EqualsBuilder;')
    s=s.replace('import x.HashCodeBuilder;','import org.apache.commons.lang3.builder.HashCodeBuilder;')
    s=s.replace('import shared.EqualityBuilder;','import org.apache.commons.lang3.builder.EqualsBuilder;')
    s=s.replace('import shared.HashBuilder;','import org.apache.commons.lang3.builder.HashCodeBuilder;')
    s=re.sub(r'\bnew (?:shared\.)?EqualityBuilder\(','new EqualsBuilder(',s)
    s=re.sub(r'\bnew (?:shared\.)?HashBuilder\(','new HashCodeBuilder(',s)
    s=s.replace('import x.toCommaSeparatedString;','import org.apache.commons.lang3.builder.EqualsBuilder;')
    s=s.replace('import x.doTabChanged;','import org.apache.commons.lang3.builder.HashCodeBuilder;')
    out=[];i=0
    pat=re.compile(r'new (?:x\.)?(toCommaSeparatedString|doTabChanged)\(')
    while True:
        m=pat.search(s,i)
        if not m: out.append(s[i:]); break
        out.append(s[i:m.start()]); end=s.index(';',m.end()); seg=s[m.start():end]
        if m.group(1)=='toCommaSeparatedString':
            seg=re.sub(r'new (?:x\.)?toCommaSeparatedString\(','new EqualsBuilder(',seg,1)
            seg=seg.replace('.RequestMethod()','.isEquals()')
            seg=re.sub(r'\.(RequestMethod|ComponentDiscovery\$1)\(','.append(',seg)
        else:
            seg=re.sub(r'new (?:x\.)?doTabChanged\(','new HashCodeBuilder(',seg,1)
            seg=seg.replace('.isCompatVectorFromResourcesEnabled()','.toHashCode()')
            seg=re.sub(r'\.(ComponentDiscovery\$1|isValidPerfMetric)\(','.append(',seg)
        out.append(seg); i=end
    s=''.join(out)
    if s!=o: open(p,'w').write(s); print('mended',p)
