import re,sys
for p in sys.argv[1:]:
    s=open(p).read(); o=s
    s=s.replace('import org.apache.commons.a.a.b_2;','import org.apache.commons.lang3.builder.EqualsBuilder;')
    s=s.replace('import org.apache.commons.a.a.d_2;','import org.apache.commons.lang3.builder.HashCodeBuilder;')
    s=s.replace('import org.apache.commons.a.c_2;','import org.apache.commons.lang3.StringUtils;')
    s=s.replace('import org.apache.commons.a.c_2\n','import org.apache.commons.lang3.StringUtils\n')
    def chain(m_start, kind):
        pass
    out=[];i=0
    pat=re.compile(r'new (?:org\.apache\.commons\.a\.a\.)?(b_2|d_2)\(')
    while True:
        m=pat.search(s,i)
        if not m: out.append(s[i:]); break
        out.append(s[i:m.start()])
        kind=m.group(1)
        end=s.index(';',m.end())
        seg=s[m.start():end]
        if kind=='b_2':
            seg=re.sub(r'new (?:org\.apache\.commons\.a\.a\.)?b_2\(','new EqualsBuilder(',seg,1)
            seg=re.sub(r'\.[ad]\(','.append(',seg)
            seg=seg.replace('.b()','.isEquals()')
        else:
            seg=re.sub(r'new (?:org\.apache\.commons\.a\.a\.)?d_2\(','new HashCodeBuilder(',seg,1)
            seg=seg.replace('.a()','.toHashCode()')
            seg=re.sub(r'\.a\(','.append(',seg)
        out.append(seg); i=end
    s=''.join(out)
    s=re.sub(r'\b(?:org\.apache\.commons\.a\.)?c_2\.a\(','StringUtils.isEmpty(',s)
    if 'EqualsBuilder(' in s and 'import org.apache.commons.lang3.builder.EqualsBuilder' not in s:
        s=re.sub(r'(\npackage [^\n]*\n)',r'\1\nimport org.apache.commons.lang3.builder.EqualsBuilder;',s,1)
    if 'HashCodeBuilder(' in s and 'import org.apache.commons.lang3.builder.HashCodeBuilder' not in s:
        s=re.sub(r'(\npackage [^\n]*\n)',r'\1\nimport org.apache.commons.lang3.builder.HashCodeBuilder;',s,1)
    if 'StringUtils.isEmpty(' in s and 'import org.apache.commons.lang3.StringUtils' not in s and p.endswith('.java'):
        s=re.sub(r'(\npackage [^\n]*\n)',r'\1\nimport org.apache.commons.lang3.StringUtils;',s,1)
    if s!=o: open(p,'w').write(s); print('mended',p)
